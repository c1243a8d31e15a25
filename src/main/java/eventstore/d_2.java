/*
 * An interface that adds no members to Closeable, so implementers supply only close().
 */
package eventstore;

import java.io.Closeable;

public interface d_2 extends Closeable {
}
