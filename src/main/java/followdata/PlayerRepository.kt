package followdata

import api.CollectiblesApi

/**
 * Players the user can follow.
 */
class PlayerRepository(val api: CollectiblesApi)
