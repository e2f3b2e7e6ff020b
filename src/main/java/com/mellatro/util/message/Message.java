package com.mellatro.util.message;

/**
 * Produces one log line string for Log.write.
 */
public interface Message {

    /**
     * アクションと引数を連結した文字列を返す
     * @return 連結文字列
     */
    String get();

}
