/*
 * Uploads a certificate image as raw bytes and expects no response body.
 */
package com.mellatro.comm;

public class SelfVerifyCertificateComm extends CommBase<Void> {

    public SelfVerifyCertificateComm() {
        super(Void.class);
    }

    /**
     * The header labels the body as JPEG, so callers must pass JPEG-encoded bytes.
     */
    public void putImage(byte[] image, CommListener<Void> listener) {
        super.put(requestOfPut()
                .addHeader("Content-Type", "image/jpeg")
                .withBody(image),
                listener);
    }
}
