// Stand-in for the short library name Zb.a: Room's androidx.room.Room; v = databaseBuilder, whose builder
// (androidx.room.RoomDatabase.Builder) is held by Builder: l = requireMigration, m_2 =
// allowDestructiveMigrationOnDowngrade (both as fallbackToDestructiveMigration sets them), b = build.
package Zb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object a {
    @JvmStatic
    fun <T : RoomDatabase> v(context: Context, klass: Class<T>, name: String?): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    class Builder<T : RoomDatabase>(@JvmField val builder: RoomDatabase.Builder<T>) {
        @JvmField
        var l: Boolean = true

        @JvmField
        var m_2: Boolean = false

        fun b(): T {
            if (!l) {
                builder.fallbackToDestructiveMigration()
            } else if (m_2) {
                builder.fallbackToDestructiveMigrationOnDowngrade()
            }
            return builder.build()
        }
    }
}
