// Stand-in for the ad SDK's flag reader (elo under another name).
package unnamed;

public final class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public static ConfigRegistry instance() {
        return INSTANCE;
    }

    public <T> T getValue(eou<T> flag) {
        return elo.e().a(flag);
    }
}
