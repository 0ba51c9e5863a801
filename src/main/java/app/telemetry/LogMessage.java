/*
 * Value type for a log entry holding one string; equality, hash and text form are all based on
 * that string alone.
 */
package app.telemetry;

/** A log entry that holds arbitrary string content. */
public final class LogMessage extends app.telemetry.LogEvent {

  /* Arbitrary message content */
  public final String content;

  public LogMessage(String content) {
    this.content = content;
  }

  /**
   * Two entries are equal when their content strings are equal; content is dereferenced, so it is
   * expected to be non-null.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof app.telemetry.LogEvent) {
      LogMessage that = (LogMessage) o;
      return (this.content.equals(that.content));
    } else {
      return false;
    }
  }

  /**
   * Works out to 1000003 XOR the hash of content.
   */
  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.content.hashCode();
    return h;
  }

  /**
   * Produces text such as Log{content=hi}.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Log{");
    sb.append("content=");
    sb.append(this.content);
    sb.append("}");
    return sb.toString();
  }

}
