package sectionstate

/**
 * The state ScreenHandler's case 5 reads from its section list's state value: the tip and the extras
 * block, each shown while its flag is set. The tree holds nothing more of it (no screen builds case 5).
 */
data class SectionState(
    val tips: String,
    val tipsVisible: Boolean,
    val extras: String,
    val extrasVisible: Boolean,
)
