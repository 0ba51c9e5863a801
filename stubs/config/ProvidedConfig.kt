// Stands for the configuration object a Dagger @Provides method hands out (Firebase's provided settings).
package config

class ProvidedConfig(val values: Map<String, Any?> = emptyMap())
