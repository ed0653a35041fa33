package lanlaro.diwaliphotoframe;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/** FileProvider keeps the roots of the first test's storage folder; each test has its own. */
final class FileProviderRoots {
    static void reset() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
