// Stand-in for the ad SDK's maker of custom-rendered ad components.
package unnamed;

public interface NativeComponentFactory {
    NativeComponent create(AdConfiguration configuration, CustomRenderHost host);
}
