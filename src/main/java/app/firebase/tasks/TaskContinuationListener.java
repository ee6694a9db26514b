package app.firebase.tasks;

import d.e.a.e.a.j.a;
import d.e.a.e.a.j.d_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Resumes the continuation with the task's result or its exception.
 */
public final class TaskContinuationListener<ResultT> implements a {

  public final Continuation continuation;
  public final d_2 task;

  public TaskContinuationListener(Continuation continuation,
                                  d_2 task) {
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void a(d_2 it) {

    // A null exception is treated as success and the task's result is passed on.
    Exception exception = task.f();

    if (exception == null) {
      continuation.resumeWith(Result.constructor_impl(task.g()));
    } else {
      // A failed task resumes the coroutine with a failure result wrapping the exception.
      continuation.resumeWith(Result.constructor_impl(d.e.c.w.l.d_2.c0(exception)));
    }
  }
}
