// Stands for kotlin.jvm.internal.Ref.ObjectRef under its short name: a variable a lambda writes (d: its value).
package kotlin.jvm.internal;

public final class z_2 {
    public Object d;
}
