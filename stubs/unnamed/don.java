// Stand-in for the ad SDK's keyed stream cipher: XORs data in place with the repeated key.
package unnamed;

final class don {
    private final byte[] key;

    don(byte[] key) {
        this.key = key;
    }

    void a(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
    }
}
