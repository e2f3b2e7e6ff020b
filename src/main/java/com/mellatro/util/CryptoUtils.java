/*
 * Encrypts and decrypts strings with Facebook Conceal and exchanges them as Base64 text. One
 * Crypto instance is built lazily with a 128-bit key chain kept in SharedPreferences, and both
 * methods share it under lockObject, so calls run one at a time. Text is UTF-8 encoded, encrypted
 * with SEED as the Conceal entity, then Base64-encoded on one line, and decrypt reverses those
 * steps. Empty input, an unavailable Crypto or a caught Conceal exception gives null.
 */
package com.mellatro.util;

import android.util.Base64;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;
import com.mellatro.app.MellaTroApplication;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

public class CryptoUtils {

  /**
   * Passed as the Conceal entity on both encrypt and decrypt, so both sides must use the same
   * value for decryption to succeed.
   */
  private static final String SEED = "skoa+;sau!_";
  private static final Object lockObject = new Object();
  /**
   * Null until getCrypto first succeeds. An unavailable instance is not stored, so the next call
   * tries again.
   */
  private static Crypto crypto = null;

  private CryptoUtils() {

  }

  public static String encrypt(String original) {
    synchronized (lockObject) {
      if (StringUtils.isEmpty(original)) {
        return null;
      }

      if (crypto == null) {
        crypto = getCrypto();
        if (crypto == null) {
          return null;
        }
      }

      byte[] encrypted;
      try {
        encrypted = crypto.encrypt(original.getBytes(StandardCharsets.UTF_8),
                Entity.utf16(SEED));
      } catch (KeyChainException | CryptoInitializationException | IOException e) {
        return null;
      }

      // NO_WRAP keeps the result on a single line with no line breaks.
      String encodedEncrypted = Base64.encodeToString(encrypted, Base64.NO_WRAP);

      return encodedEncrypted;
    }
  }

  public static String decrypt(String encodedEncrypted) {
    synchronized (lockObject) {
      if (StringUtils.isEmpty(encodedEncrypted)) {
        return null;
      }

      if (crypto == null) {
        crypto = getCrypto();

        if (crypto == null) {
          return null;
        }
      }

      // Base64 text is ASCII, so the platform-charset getBytes() yields the same bytes.
      byte[] encrypted = Base64.decode(encodedEncrypted.getBytes(), Base64.NO_WRAP);

      try {
        byte[] original = crypto.decrypt(encrypted, Entity.utf16(SEED));
        return new String(original, StandardCharsets.UTF_8);
      } catch (KeyChainException | CryptoInitializationException | IOException e) {
        return null;
      }
    }
  }

  private static Crypto getCrypto() {
    KeyChain keyChain = new SharedPrefsBackedKeyChain(MellaTroApplication.getInstance(),
            CryptoConfig.KEY_128);
    Crypto crypto = AndroidConceal.get().createCrypto128Bits(keyChain);
    
    // When Conceal reports it is unavailable, null tells both callers to return null.
    if (!crypto.isAvailable()) {
      return null;
    }

    return crypto;
  }
}
