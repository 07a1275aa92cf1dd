/*
 * A closable HTTP response contract. The content type and message may be null, while the body
 * stream is non-null but may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {
  @Nullable
  String getContentType();

  boolean isSuccessful();

  @Nullable
  String getMessage();

  @NonNull
  InputStream getBodyStream() throws IOException;
}
