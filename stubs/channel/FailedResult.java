// Stand-in for kotlinx.coroutines' ChannelResult.Failed (internal class): a receive that got no element.
package channel;

public class FailedResult {
}
