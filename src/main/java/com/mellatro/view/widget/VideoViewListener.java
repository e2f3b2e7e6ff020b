package com.mellatro.view.widget;

/**
 * Told when a video view could not load its movie.
 */
public interface VideoViewListener {

    void onFailToLoad(Error error);

    class Error {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
