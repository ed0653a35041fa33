// Stand-in for the ad SDK's native ad mappers of an adapter: content, app install and unified c.
package unnamed;

public final class cah {
    public final aov c;

    public cah(aou content, aop install, aov unified) {
        this.c = unified;
    }
}
