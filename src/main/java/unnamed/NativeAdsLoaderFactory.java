/*
 * Creates a NativeAdsLoader from bxo, dhk and car providers, reading each provider again on every
 * create call so that each loader gets the current values.
 */
package unnamed;

public final class NativeAdsLoaderFactory implements dux {
    private final dvk<bxo> adLoaderProvider;
    private final dvk<dhk> executorProvider;
    private final dvk<car> nativeAdParserProvider;

    public NativeAdsLoaderFactory(dvk<bxo> adLoaderProvider, dvk<dhk> executorProvider, dvk<car> nativeAdParserProvider) {
        this.adLoaderProvider = adLoaderProvider;
        this.executorProvider = executorProvider;
        this.nativeAdParserProvider = nativeAdParserProvider;
    }

    @Override
    public final Object create() {
        return new NativeAdsLoader(adLoaderProvider.a(), executorProvider.a(), nativeAdParserProvider.a());
    }
}
