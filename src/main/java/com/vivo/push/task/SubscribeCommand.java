/*
 * Processes a subscription result whose success and failure lists mix tags and aliases, told apart
 * by prefix. Entries are sorted into four lists with the prefix removed. Tags and aliases are then
 * handled separately: successful ones are saved through PushClientManager, the request's callback
 * is notified, and a TagCallbackRunnable or AliasCallbackRunnable is posted to TaskRunner. A
 * result holding both kinds notifies the same request id twice.
 */
package com.vivo.push.task;

import android.content.Context;

import com.vivo.push.PushClientManager;
import com.vivo.push.TaskRunner;
import com.vivo.push.command.TagResultCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SubscribeCommand extends CallbackCommand {
   public SubscribeCommand(com.vivo.push.PushCommand command) {
      super(command);
   }

   public static Context contextOf(SubscribeCommand command) {
      return command.context;
   }

   public static Context callbackContextOf(SubscribeCommand command) {
      return command.context;
   }

   @Override
   public final void onExecute(com.vivo.push.PushCommand command) {
      final TagResultCommand resultCommand = (TagResultCommand)command;
      List successList = resultCommand.getSuccessList();
      List failedList = resultCommand.getFailedList();
      List successTags = new ArrayList();
      List successAliases = new ArrayList();
      List failedTags = new ArrayList();
      List failedAliases = new ArrayList();
      int resultCode = resultCommand.getResultCode();
      final String requestId = resultCommand.getRequestId();
      String item;
      // Entries are prefixed with "ali/" for aliases and "tag/" for tags.
      if(successList != null) {
         // A null list is treated as empty, so a result with neither list notifies nothing and
         // posts nothing.
         Iterator successIterator = successList.iterator();

         while(successIterator.hasNext()) {
            // Entries with neither prefix are dropped without notice.
            item = (String)successIterator.next();
            if(item.startsWith("ali/")) {
               // replace removes every occurrence of the prefix text, not only the leading one;
               // for example "ali/a/ali/b" becomes "a/b".
               successAliases.add(item.replace("ali/", ""));
            } else if(item.startsWith("tag/")) {
               successTags.add(item.replace("tag/", ""));
            }
         }
      }

      if(failedList != null) {
         Iterator failedIterator = failedList.iterator();

         while(failedIterator.hasNext()) {
            item = (String)failedIterator.next();
            if(item.startsWith("ali/")) {
               failedAliases.add(item.replace("ali/", ""));
            } else if(item.startsWith("tag/")) {
               failedTags.add(item.replace("tag/", ""));
            }
         }
      }

      // Skipped entirely unless at least one entry carried the tag prefix.
      if(successTags.size() > 0 || failedTags.size() > 0) {
         if(successTags.size() > 0) {
            PushClientManager.getInstance().saveTags(successTags);
         }

         int code;
         if(failedTags.size() > 0) {
            // Any failed tag forces code 10000 for the direct callback, while the runnable still
            // gets the original code; with result code 0 and one failed tag, the callback sees
            // 10000 and the runnable 0.
            code = 10000;
         } else {
            code = resultCode;
         }

         PushClientManager.getInstance().notifyCallback(resultCommand.getRequestId(), code);
         TaskRunner.post(new TagCallbackRunnable(this, resultCode, successTags, failedTags, requestId));
      }

      if(successAliases.size() > 0 || failedAliases.size() > 0) {
         if(successAliases.size() > 0) {
            PushClientManager.getInstance().saveAliases(successAliases);
         }

         // Alias outcomes are reported with the raw result code even when some aliases failed.
         PushClientManager.getInstance().notifyCallback(resultCommand.getRequestId(), resultCode);
         TaskRunner.post(new AliasCallbackRunnable(this, resultCode, successAliases, failedAliases, requestId));
      }

   }
}
