package followdata

import api.CollectiblesApi

/**
 * Teams the user can follow.
 */
class TeamRepository(val api: CollectiblesApi)
