package app.telemetry;

import java.io.IOException;

/** Encodes the platform, version, build version and jailbroken flag of a client. */
public final class ClientInfoEncoder implements encoders.ObjectEncoder {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

  public static final encoders.FieldDescriptor platformKey = encoders.FieldDescriptor.of("platform");
  public static final encoders.FieldDescriptor versionKey = encoders.FieldDescriptor.of("version");
  public static final encoders.FieldDescriptor buildVersionKey = encoders.FieldDescriptor.of("buildVersion");
  public static final encoders.FieldDescriptor jailbrokenKey = encoders.FieldDescriptor.of("jailbroken");

  /**
   * Data must be a ClientInfoImpl. The four fields are added in a fixed order: platform, version,
   * buildVersion, jailbroken.
   */
  @Override
  public final void encode(Object data, Object ctx) throws IOException {
    ClientInfo clientInfo = (ClientInfo) data;
    encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) ctx;
    ClientInfoImpl info = (ClientInfoImpl) clientInfo;

    // Platform goes in as an int and jailbroken as a boolean. Version and buildVersion are passed
    // through as they are.
    int platform = info.platform;
    objectEncoderContext.add(platformKey, platform);
    String version = info.version;
    objectEncoderContext.add(versionKey, version);

    String buildVersion = info.buildVersion;
    objectEncoderContext.add(buildVersionKey, buildVersion);

    boolean jailbroken = info.jailbroken;
    objectEncoderContext.add(jailbrokenKey, jailbroken);
  }
}
