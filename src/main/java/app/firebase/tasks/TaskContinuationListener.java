package app.firebase.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

/**
 * Resumes the continuation with the task's result or its exception.
 */
public final class TaskContinuationListener<ResultT> implements OnCompleteListener {

  public final Continuation continuation;
  public final Task task;

  public TaskContinuationListener(Continuation continuation,
                                  Task task) {
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void onComplete(Task it) {

    // A cancelled task gets a cancellation exception; otherwise a null exception is treated as success and the task's result is passed on.
    Exception exception = task.isCanceled() ? new CancellationException("Task was cancelled.") : task.getException();

    if (exception == null) {
      continuation.resumeWith(Result.constructor_impl(task.getResult()));
    } else {
      // A failed task resumes the coroutine with a failure result wrapping the exception.
      continuation.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(exception)));
    }
  }
}
