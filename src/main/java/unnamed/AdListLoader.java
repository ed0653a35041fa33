/*
 * Marks loaders whose ckk result is a list of per-ad dhh futures.
 */
package unnamed;

import java.util.List;

public interface AdListLoader<T> extends ckk<List<dhh<T>>> {}
