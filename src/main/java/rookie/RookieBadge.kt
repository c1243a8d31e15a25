package rookie

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badges.RookieDesignationBadge
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

/**
 * The rookie designation's badge (RookieDesignationBadge).
 */
@Composable
fun RookieBadge(designation: RookieDesignation, modifier: Modifier) = RookieDesignationBadge(designation, modifier)
