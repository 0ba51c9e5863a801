/*
 * Encodes a ClientInfo by casting it to ClientInfoImpl and adding four fields to the context in a
 * fixed order: platform, version, buildVersion and jailbroken. The descriptors are built once as
 * static fields and reused on every encode call.
 */
package app.telemetry;

import java.io.IOException;

/** Encodes the platform, version, build version and jailbroken flag of a client. */
public final class ClientInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

  /**
   * Each descriptor name is the key that readers of the output see, so renaming one changes the
   * encoded form.
   */
  public static final com.google.firebase.encoders.FieldDescriptor platformKey = com.google.firebase.encoders.FieldDescriptor.of("platform");
  public static final com.google.firebase.encoders.FieldDescriptor versionKey = com.google.firebase.encoders.FieldDescriptor.of("version");
  public static final com.google.firebase.encoders.FieldDescriptor buildVersionKey = com.google.firebase.encoders.FieldDescriptor.of("buildVersion");
  public static final com.google.firebase.encoders.FieldDescriptor jailbrokenKey = com.google.firebase.encoders.FieldDescriptor.of("jailbroken");

  @Override
  public final void encode(Object data, Object ctx) throws IOException {
    ClientInfo clientInfo = (ClientInfo) data;
    com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    ClientInfoImpl info = (ClientInfoImpl) clientInfo;

    // The fields are added in this order on each call, so the encoded object always lists them the
    // same way.
    objectEncoderContext.add(platformKey, info.platform);
    objectEncoderContext.add(versionKey, info.version);
    objectEncoderContext.add(buildVersionKey, info.buildVersion);
    objectEncoderContext.add(jailbrokenKey, info.jailbroken);
  }
}
