// Stand-in for the ad SDK's maker of ad components.
package unnamed;

public interface AdComponentFactory {
    AdComponent create(AdConfiguration configuration, AdComponentModule module);
}
