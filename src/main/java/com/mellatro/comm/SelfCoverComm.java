/*
 * Uploads a new cover image as raw bytes by PUT, with a Void response.
 */
package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;

/** カバー写真 */
public class SelfCoverComm extends CommBase<Void>{

    /** Constructor. */
    public SelfCoverComm() {
        super(Void.class);
    }

    /**
     * カバー画像を更新する
     * @param image 画像
     * @param listener リスナー
     */
    public void putCover(byte[] image, CommListener<Void> listener) {
        MellaTroRequest.Builder<Void> builder = requestOfPut();
        // The header marks the bytes as JPEG, and the caller must supply JPEG data to match.
        builder.addHeader("Content-Type", "image/jpeg");
        put(builder.withBody(image), listener);
    }
}
