// Stand-in for the ad SDK's request to a custom renderer: the HTML to draw and where to report.
package unnamed;

public final class CustomRenderRequest {
    public final Object callback;

    public CustomRenderRequest(Object callback, String baseUrl, String html) {
        this.callback = callback;
    }
}
