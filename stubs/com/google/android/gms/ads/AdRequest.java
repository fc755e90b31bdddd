package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest and its Builder. */
public class AdRequest {

    public static class Builder {

        /**
         * The built request holds nothing, since this Builder has none of the library's setters,
         * such as addKeyword.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
