// Stand-in for the ad SDK's background executor (dhk under another name).
package unnamed;

public interface TaskExecutor extends dhk {
}
