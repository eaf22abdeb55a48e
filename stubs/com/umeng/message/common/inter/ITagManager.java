// Stand-in for the Umeng push SDK's ITagManager: only its Result, handed to TagManager callbacks.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public final String status;

        public Result(String status) {
            this.status = status;
        }
    }
}
