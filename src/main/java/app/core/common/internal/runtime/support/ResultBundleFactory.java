/*
 * Dagger factory that builds a new ResultBundle on every get call from one header, body, metadata,
 * status and extras value, each taken from its own injected provider.
 */
package app.core.common.internal.runtime.support;

import dagger.internal.Factory;

/**
 * Exposes ResultBundle only as Object through Factory, so callers must cast.
 */
public final class ResultBundleFactory implements Factory {
    public final Provider2<ResultHeader> headerProvider;
    public final Provider2<ResultBody> bodyProvider;
    public final Provider2<ResultMetadata> metadataProvider;
    public final Provider2<ResultStatus> statusProvider;
    public final Provider2<ResultExtras> extrasProvider;

    public ResultBundleFactory(Provider2<ResultHeader> headerProvider, Provider2<ResultBody> bodyProvider, Provider2<ResultMetadata> metadataProvider, Provider2<ResultStatus> statusProvider, Provider2<ResultExtras> extrasProvider) {
        this.headerProvider = headerProvider;
        this.bodyProvider = bodyProvider;
        this.metadataProvider = metadataProvider;
        this.statusProvider = statusProvider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in header, body, metadata, status, extras order, matching the
        // constructor's argument positions; if any provider throws, the exception leaves get and
        // no bundle is built.
        return new ResultBundle(this.headerProvider.get(), this.bodyProvider.get(), this.metadataProvider.get(), this.statusProvider.get(), this.extrasProvider.get());
    }
}
