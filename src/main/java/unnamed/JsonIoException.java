/*
 * An IOException that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class JsonIoException extends IOException {
		public JsonIoException(String message) {
			super(message);
		}
	}
