/*
 * Request settings: a source, an interceptor list, a callback and a tag, assembled through the
 * nested builder whose setters return the builder for chaining. build passes the builder's values
 * to the constructor with the interceptor list wrapped read-only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public final RequestSource source;
    public final List interceptors;
    public final RequestCallback callback;
    public final String tag;
    /**
     * Built from a fresh builder: null source and callback, no interceptors and an empty tag.
     */
    public static final RequestConfig DEFAULT = RequestConfig.builder().build();

    /**
     * Stores the list as passed; only build wraps it, so a direct caller's list keeps whatever
     * mutability it had.
     */
    public RequestConfig(RequestSource source, List list, RequestCallback requestCallback, String tag) {
        this.source = source;
        this.interceptors = list;
        this.callback = requestCallback;
        this.tag = tag;
    }

    public static RequestConfigBuilder builder() {
        return new RequestConfigBuilder();
    }

    public String getTag() {
        return this.tag;
    }

    public RequestCallback getCallback() {
        return this.callback;
    }

    public List getInterceptors() {
        return this.interceptors;
    }

    public RequestSource getSource() {
        return this.source;
    }

    public byte[] toBytes() {
        return Serializer.a(this);
    }


    public static final class RequestConfigBuilder {
        public RequestSource source = null;
        public List interceptors;
        public RequestCallback callback;
        public String tag;

        public RequestConfigBuilder() {
            this.interceptors = new ArrayList<>();
            this.callback = null;
            this.tag = "";
        }

        public RequestConfigBuilder addInterceptor(Interceptor2 interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public RequestConfig build() {
            // The read-only wrapper is a view over the builder's own list, so an interceptor added
            // to this builder after build also shows up in every config that builder already
            // built.
            return new RequestConfig(this.source, Collections.unmodifiableList(this.interceptors), this.callback, this.tag);
        }

        public RequestConfigBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public RequestConfigBuilder setCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public RequestConfigBuilder setSource(RequestSource source) {
            this.source = source;
            return this;
        }

    }
}
