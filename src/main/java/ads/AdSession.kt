package ads

/** EventBus event posted when an ad session on the result screen ends. */
class AdSession
