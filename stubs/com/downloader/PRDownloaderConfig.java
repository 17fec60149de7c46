// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry reached here).
package com.downloader;

public class PRDownloaderConfig {
    public static final int DEFAULT_READ_TIMEOUT_IN_MILLS = 20_000;
    public static final int DEFAULT_CONNECT_TIMEOUT_IN_MILLS = 20_000;

    private final int readTimeout;
    private final int connectTimeout;

    private PRDownloaderConfig(Builder builder) {
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        int readTimeout = DEFAULT_READ_TIMEOUT_IN_MILLS;
        int connectTimeout = DEFAULT_CONNECT_TIMEOUT_IN_MILLS;

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
