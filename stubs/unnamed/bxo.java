// Stand-in for the ad SDK's maker of native ad components, with the settings engine c().
package unnamed;

public interface bxo {
    byw a(box configuration, bzh module, cah mappers);

    byx a(box configuration, bzh module, bya json);

    Engine c();

    interface Engine {
        dhh a();

        void a(dhh settings);

        void a(int adCount);
    }
}
