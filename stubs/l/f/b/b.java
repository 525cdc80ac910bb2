package l.f.b;

/**
 * Stand-in cache mode of an HTTP request layer that Maven Central does not serve.
 */
public enum b {
    /** A request that fails on the network is answered from the last good reply. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
