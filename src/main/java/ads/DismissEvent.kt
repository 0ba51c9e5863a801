package ads

/** EventBus event posted when a selection dialog closes with its selection (the rating picked). */
class DismissEvent(val selection: Int)
