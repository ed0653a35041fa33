/*
 * Prepares the MD5 digest that SignalEncryptor uses, then releases that class's latch.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class DigestRunnable implements Runnable {
    DigestRunnable() {
    }

    @Override
    public final void run() {
        try {
            SignalEncryptor.messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        } finally {
            // Counted down in finally, so waiters are released even when MD5 is unavailable and
            // the field stays unset.
            SignalEncryptor.digestLatch.countDown();
        }
    }
}
