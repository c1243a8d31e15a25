/*
 * Appends list entries for each visible follow category: a header keyed by the category name, a
 * block of rows over that category's follows, and a placeholder entry when that block is empty.
 * Only Players and Teams can appear, each gated by its own flag. The expansion map and callbacks
 * are passed unchanged to the header, row and placeholder objects.
 */
package app.follow

import G.g_2
import G.i_2
import com.galvatia.checkoutmycollectibles.following.model.Follow
import app.ui.actions.ComposeLambda
import followcategories.FollowCategory
import i0.t_2
import itemkeys.ItemKeyedLambda
import app.navigation.routes.NavArgumentConfigurator
import app.ixmerix.ui.OfferScreenLambda

class FollowCategoryList(
    private val showPlayers: Boolean,
    private val showTeams: Boolean,
    private val follows: List<Follow>,
    private val expandedCategories: t_2<String, Boolean>,
    private val onFollowClick: Function2<*, *, *>,
    private val onCategoryToggle: Function1<*, *>,
    private val onMoreClick: Function2<*, *, *>,
) : Function1<i_2, Unit> {
    override fun invoke(lazyList: i_2) {
        // Removing All first leaves the other enum constants in declaration order, and their
        // sections are appended in that order.
        val categories = FollowCategory.values().filter { it != FollowCategory.All }
        categories.forEach { category ->
            val visible =
                when {
                    // Any category other than these two stays hidden whatever the flags are. For
                    // example, showPlayers false with showTeams true yields only the Teams
                    // section.
                    category == FollowCategory.Players && showPlayers -> true
                    category == FollowCategory.Teams && showTeams -> true
                    else -> false
                }
            if (visible) {
                val categoryItems: List<Follow> =
                    when (category) {
                        // A null id counts as 0 and is excluded like any non-positive id. A follow
                        // with both ids positive appears in both sections.
                        FollowCategory.Players -> follows.filter { (it.playerId ?: 0) > 0 }
                        FollowCategory.Teams -> follows.filter { (it.teamId ?: 0) > 0 }
                        else -> emptyList()
                    }
                val header = ComposeLambda(expandedCategories, category, onFollowClick, categoryItems, 4)
                // The header key is "category " followed by the enum name, for example "category
                // Teams".
                i_2.L(
                    lazyList,
                    "category ${category.name}",
                    g0.a(header, true, -1470695137),
                    2,
                )
                val keyLambda = NavArgumentConfigurator(23)
                val size = categoryItems.size
                val itemKeys = ItemKeyedLambda(keyLambda, 5, categoryItems)
                val contentTypes = g_2(4, categoryItems)
                val itemContent =
                    FollowItemContent(categoryItems, expandedCategories, category, onCategoryToggle, onMoreClick)
                // This block is appended even when size is 0. FollowItemContent indexes into
                // categoryItems, the same list the keys and content types are built from.
                lazyList.M(
                    size,
                    itemKeys,
                    contentTypes,
                    g0.a(itemContent, true, -632812321),
                )
                // Placeholder row for a category without follows.
                if (categoryItems.isEmpty()) {
                    // Added after the empty row block, with a null key.
                    val emptyContent = OfferScreenLambda(expandedCategories, 14, category)
                    i_2.L(
                        lazyList,
                        null,
                        g0.a(emptyContent, true, 1300898554),
                        3,
                    )
                }
            }
        }
    }
}
