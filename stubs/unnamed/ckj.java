// Stand-in for the ad SDK's Base64 encoder (web-safe when asked).
package unnamed;

import java.util.Base64;

final class ckj {
    static String a(byte[] bytes, boolean webSafe) {
        return (webSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(bytes);
    }
}
