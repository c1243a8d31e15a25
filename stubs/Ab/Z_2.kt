// Stands for kotlin-reflect's TypeSubstitutor under its short name.
package Ab

typealias Z_2 = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
