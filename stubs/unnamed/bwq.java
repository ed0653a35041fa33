// Stand-in for the ad SDK's maker of full-screen ad components.
package unnamed;

public interface bwq {
    bvv a(box configuration, bvy module);
}
