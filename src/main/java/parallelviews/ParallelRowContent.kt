package parallelviews

/** One row of a listing's parallels list, as ScreenHandler builds it: FollowItemContent's kind 1. */
typealias ParallelRowContent = app.follow.FollowItemContent
