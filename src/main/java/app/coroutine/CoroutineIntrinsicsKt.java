/*
 * Gives Java callers a static getter for the Kotlin coroutine suspension marker, the value a
 * suspending call returns to signal that it suspended.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public class CoroutineIntrinsicsKt extends IntrinsicsKt__IntrinsicsJvmKt {
   
   public static void getCOROUTINE_SUSPENDED$annotations() {
   }

   
   public static final Object getCOROUTINE_SUSPENDED() {
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
