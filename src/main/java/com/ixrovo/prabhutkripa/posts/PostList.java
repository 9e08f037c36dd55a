/*
 * An ArrayAdapter that shows each post as a button labelled with its title. Tapping it opens
 * DetailActivity with that post's title and content. MainActivity builds a new adapter on each
 * data change and passes its own post list, and getView reads rows from that same list by
 * position.
 */
package com.ixrovo.prabhutkripa.posts;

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

public class PostList extends ArrayAdapter<Id_Title_Content_Bean> {
    private Activity context;
    private List<Id_Title_Content_Bean> postList;

    /**
     * Keeps the activity, which supplies the inflater and starts the detail screen, and the list,
     * which getView indexes directly.
     */
    public PostList(Activity context, List<Id_Title_Content_Bean> postList) {
        super(context, R.layout.activity_main_list_layout_posts, postList);
        this.context = context;
        this.postList = postList;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Every call inflates a fresh row. With a null root, the attach flag has no effect and the
        // row is not added to the parent here.
        View listViewItem = inflater.inflate(R.layout.activity_main_list_layout_posts, null, true);

        Button textViewTitle = (Button) listViewItem.findViewById(R.id.buttonTitle);
        // Final so the click listener captures this row's post; position must be within the list's
        // size.
        final Id_Title_Content_Bean post = postList.get(position);

        textViewTitle.setText(post.getPost_title());

        textViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row's listener opens the post it was built with, not whatever sits at that
                // position later.
                openDetailActivity(post);
            }

        }
        );

        return listViewItem;
    }

    private void openDetailActivity(Id_Title_Content_Bean post) {
        // The extra keys must match the ones DetailActivity reads.
        Intent nextActivity = new Intent(context, DetailActivity.class);
        // Sending title and content to DetailActivity
        nextActivity.putExtra("title_key", post.getPost_title());
        nextActivity.putExtra("content", post.getPost_content());

        // Started from the adapter's activity, so the detail screen opens on top of the list.
        context.startActivity(nextActivity);
    }
}
