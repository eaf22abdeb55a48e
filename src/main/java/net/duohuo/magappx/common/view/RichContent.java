package net.duohuo.magappx.common.view;

/**
 * Media of a rich post. Pic is one picture to upload: the uploader fills aid and reports through
 * the picture's callback.
 */
public class RichContent {

    public static class Pic {
        public boolean isUpload;
        // local path before the upload
        public String url;
        // attachment id the server gave
        public String aid;

        MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        /** The upload is done: keeps the attachment id and tells the callback. */
        public void uploadSuccess(String aid) {
            this.aid = aid;
            isUpload = true;
            if (mediaUploadCallback != null) {
                mediaUploadCallback.sucess(this);
            }
        }

        public void uploadFailed() {
            isUpload = false;
            if (mediaUploadCallback != null) {
                mediaUploadCallback.failed(this);
            }
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
