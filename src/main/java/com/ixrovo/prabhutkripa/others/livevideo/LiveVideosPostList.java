/*
 * Adapts the list of beans into rows, each holding one button with the entry's title. Tapping a
 * button opens LiveVideosDetailActivity with the entry's title, content and video link as extras.
 */
package com.ixrovo.prabhutkripa.others.livevideo;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.bean.Id_Title_Content_Bean;

import java.util.List;

public class LiveVideosPostList extends ArrayAdapter<Id_Title_Content_Bean> {
    private Activity context;
    private List<Id_Title_Content_Bean> postList;

    public LiveVideosPostList(Activity context, List<Id_Title_Content_Bean> postList){
        super(context, R.layout.activity_main_list_layout_posts, postList);
        this.context = context;
        this.postList = postList;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and convertView is not reused, so scrolling rebuilds
        // each row's view.
        View listViewItem = inflater.inflate(R.layout.activity_main_list_layout_videos_live, null, true);

        Button post_button = (Button)listViewItem.findViewById(R.id.buttonTitle);

        // Final so the click listener can read this row's bean when tapped.
        final Id_Title_Content_Bean post = postList.get(position);

        post_button.setText(post.getPost_title());

        post_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument order is fixed: index 0 is the title, 1 the content, 2 the id and 3 the
                // link; openDetailActivity reads indices 0, 1 and 3.
                openDetailActivity( post.getPost_title(), post.getPost_content(),post.getPost_id(),post.getVideo_link());
            }
        });

        return listViewItem;
    }

    private void openDetailActivity(String... data ){
        Intent intent = new Intent(context,LiveVideosDetailActivity.class);
        // These keys must match those read in LiveVideosDetailActivity.onCreate.
        intent.putExtra("title_key",data[0]);
        intent.putExtra("content",data[1]);
        intent.putExtra("video",data[3]);
        context.startActivity(intent);
    }


}
