/*
 * Writes an AssignmentsSource to an encoder context as a single field, assignments, holding the
 * list read from the AssignmentsSourceImpl it is cast to.
 */
package app.telemetry;

import java.io.IOException;

/** Encodes the list of rollout assignments under the "assignments" field. */
public final class AssignmentsEncoder implements com.google.firebase.encoders.ObjectEncoder {
  public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

  /**
   * This name is the key written to the output, so renaming it changes the encoded form.
   */
  public static final com.google.firebase.encoders.FieldDescriptor assignmentsKey = com.google.firebase.encoders.FieldDescriptor.of("assignments");

  @Override
  public final void encode(Object data, Object ctx) throws IOException{
    AssignmentsSource assignments = (AssignmentsSource) data;
    com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    objectEncoderContext.add(assignmentsKey, ((AssignmentsSourceImpl) assignments).assignments);
  }
}
