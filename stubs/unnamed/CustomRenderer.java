// Stand-in for the publisher's custom renderer.
package unnamed;

public interface CustomRenderer {
    void render(CustomRenderRequest request) throws Exception;
}
