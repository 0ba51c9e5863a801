/*
 * Writes an IdentifierSource as a single field named identifier, read from the
 * IdentifierSourceImpl it is cast to.
 */
package app.telemetry;

import java.io.IOException;

/** Encodes the identifier of an IdentifierSource. */
public final class IdentifierEncoder implements com.google.firebase.encoders.ObjectEncoder {
  public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

  /**
   * Built once and reused on every encode call.
   */
  public static final com.google.firebase.encoders.FieldDescriptor identifierKey = com.google.firebase.encoders.FieldDescriptor.of("identifier");

  @Override
  public final void encode(Object data, Object ctx) throws IOException{
    IdentifierSource source = (IdentifierSource) data;
    com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    objectEncoderContext.add(identifierKey, ((IdentifierSourceImpl) source).identifier);
  }
}
