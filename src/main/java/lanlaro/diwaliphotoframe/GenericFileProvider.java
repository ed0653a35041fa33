/*
 * Adds nothing to FileProvider; all of its behavior is inherited.
 */
package lanlaro.diwaliphotoframe;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
