// Stand-in for the ad SDK's ad metadata listener.
package unnamed;

public interface AdMetadataListener {
}
