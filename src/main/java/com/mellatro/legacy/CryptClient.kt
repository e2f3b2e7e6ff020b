package com.mellatro.legacy

/**
 * 暗号化クライアント
 */
interface CryptClient {

    /**
     * 暗号化処理初期化
     */
    fun init()

    /**
     * 暗号化
     * @param plainText 暗号化する対象
     */
    fun encrypt(plainText: String): String

    /**
     * 復号化(暗号化したテキストを復号化)
     * @param cipherText 復号化する対象
     */
    fun decrypt(cipherText: String): String

    /**
     * 初期化状態に戻す
     */
    fun reset()
}
