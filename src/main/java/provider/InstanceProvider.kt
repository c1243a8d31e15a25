package provider

import javax.inject.Provider

/**
 * A provider of one binding of the app graph.
 */
interface InstanceProvider : Provider<Any>
